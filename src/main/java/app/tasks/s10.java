package app.tasks;

/**
 * Takes the response that an ad request was answered with.
 */
public interface s10 {
    void c(Object response);
}
