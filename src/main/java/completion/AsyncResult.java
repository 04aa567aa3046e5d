package completion;

/**
 * Work that has finished, however it finished.
 */
public interface AsyncResult {
}
