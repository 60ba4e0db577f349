/*
 * An immutable record of one tracking-query step. The constructor stores the result type, status,
 * touched records and failure as passed, and the getters hand them back. A missing record list is
 * read as an empty one.
 */
package belmevo.app.commonbusinesslayer.trackmerge;

import java.util.Collections;
import java.util.List;

import belmevo.app.trackrecorddal.TrackRecord;

/**
 * One step of a tracking query, sent by TrackQueryManager to its observers.
 * <p>
 * The result type says what happened: 0 started, 1 results with numbers still pending, 2 all
 * finished, -1 the query was reset, -2 numbers were cancelled. The status is the manager's query
 * state at that moment: 1 still running, 999 done, -100 cancelled, or the error code that ended
 * the query (such as -8, captcha required).
 */
public class QueryEvent {
    private final int resultType;
    private final int status;
    /**
     * The list is kept as passed, without a copy, so later changes by the sender show through; it
     * may be null.
     */
    private final List<TrackRecord> records;
    private final Exception exception;

    public QueryEvent(int resultType, int status, List<TrackRecord> records, Exception exception) {
        this.resultType = resultType;
        this.status = status;
        this.records = records;
        this.exception = exception;
    }

    public int getResultType() {
        return resultType;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Same as getStatus: when the query ended with an error, the state is that error's code.
     */
    public int getErrorCode() {
        return status;
    }

    /**
     * The records this step touched; never null.
     */
    public List<TrackRecord> getRecords() {
        return records != null ? records : Collections.<TrackRecord>emptyList();
    }

    /**
     * The failure behind this step, or null.
     */
    public Exception getException() {
        return exception;
    }

    @Override
    public String toString() {
        // Prints the record count rather than the records, and goes through getRecords so that a
        // null list prints as 0.
        return "QueryEvent{resultType=" + resultType + ", status=" + status
                + ", records=" + getRecords().size() + ", exception=" + exception + "}";
    }
}
