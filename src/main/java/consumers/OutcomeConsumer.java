/*
 * Single-method sink that receives one Outcome per call.
 */
package consumers;

import v4.Outcome;

/**
 * Takes an outcome.
 */
public interface OutcomeConsumer {
    void accept(Outcome outcome);
}
