package v4;

/**
 * The outcome a source hands to its consumer.
 */
public class Outcome {
}
