package TorteVia;

public class ReportConstants {
    public static final String REPORT_EVENTS_PATH = Strings.Decoder.decode(new byte[]{}, "");
    public static final String GET_MSG_ID_PATH = Strings.Decoder.decode(new byte[]{}, "");
    public static final String USER_MSG_ID_PATH = Strings.Decoder.decode(new byte[]{}, "");
    public static final String USER_REPORT_PATH = Strings.Decoder.decode(new byte[]{}, "");
    public static final String API_HOST = Strings.Decoder.decode(new byte[]{}, "");
    public static final String API_KEY = Strings.Decoder.decode(new byte[]{}, "");
    public static final int REPORT_TYPE = 1;
}
