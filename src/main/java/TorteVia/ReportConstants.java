/*
 * Shared constants for event reporting: API paths, host and key. Each string is built by DalteTec
 * once, when the class is initialized. The report type is fixed at 1.
 */
package TorteVia;

public class ReportConstants {
    public static final String REPORT_EVENTS_PATH = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
    public static final String GET_MSG_ID_PATH = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
    public static final String USER_MSG_ID_PATH = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
    public static final String USER_REPORT_PATH = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
    public static final String API_HOST = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
    public static final String API_KEY = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
    public static final int REPORT_TYPE = 1;
}
