/*
 * Ways a scan can start, each with a fixed integer code from 0 to 3.
 */
package app.scan;

public enum ScanMethod {
  Unknown(0),
  QrCode(1),
  Manual(2),
  MailLink(3);

  public final int code;

  ScanMethod(int code) {
    this.code = code;
  }
}
