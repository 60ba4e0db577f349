/*
 * Loading and success are shared instances, which the list classes compare by identity. Each
 * failure is a new instance that holds its exception.
 */
package app.paging;

public class LoadState {
	public static final LoadState SUCCESS = new LoadState(1, null);
	public static final LoadState LOADING = new LoadState(0, null);
	private final Exception error;
	private final int code; //0为加载中，1为加载成功，2为加载失败。

	private LoadState(int code, Exception error) {
		this.code = code;
		this.error = error;
	}

	public static LoadState failure(Exception error) {
		return new LoadState(2, error);
	}

	public int getCode() {
		return code;
	}
}
