/*
 * Declares the receiver side of a channel, which is simply an OutcomeConsumer.
 */
package listeners;

import consumers.OutcomeConsumer;

/**
 * A channel of outcomes; its receiver consumes them.
 */
public interface OutcomeChannel {
    interface Receiver extends OutcomeConsumer {
    }
}
