/*
 * Single-method source of an Outcome, the read side to OutcomeConsumer.
 */
package results;

import v4.Outcome;

/**
 * Gives an outcome.
 */
public interface OutcomeSource {
    Outcome getOutcome();
}
