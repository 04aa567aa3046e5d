/*
 * Holds the MessageListener that receives an ad's messages; the receiver cannot be replaced after
 * construction.
 */
package adsupport;

import app.tasks.MessageListener;

/**
 * Hands an ad's messages to its receiver.
 */
public class MessageForwarder {
    public final MessageListener receiver;

    public MessageForwarder(MessageListener receiver) {
        this.receiver = receiver;
    }
}
