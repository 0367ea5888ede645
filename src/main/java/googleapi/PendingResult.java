/*
 * Handle for a result that carries a status; it offers only cancellation.
 */
package googleapi;

public interface PendingResult<R extends HasStatus> {

    void cancel();
}
