/*
 * Checked exception that turns a numeric code into an ErrorCode, falling back to ERROR_UNKNOWN,
 * and reports its message.
 */
package unnamed;

public class ErrorCodeException extends Exception {
	public final ErrorCode error;

	public ErrorCodeException(int code) {
		super();
		this.error = ErrorCode.BY_CODE.get(code, ErrorCode.ERROR_UNKNOWN);
		int errorCode = this.error.code;
	}

	@Override
	public final String getMessage() {
		return this.error.message;
	}
}
