/*
 * AuthStepResult built from an integer code, an optional message, and a null third argument.
 */
package com.fennetix;

public class CodedException extends AuthStepResult {

  public CodedException(int code) {
    super(code, "", null);
  }

  public CodedException() {}

  public CodedException(int code, String message) {
    super(code, message, null);
  }
}
