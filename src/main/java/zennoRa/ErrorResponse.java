package zennoRa;

public class ErrorResponse extends MelnoDor.Message<ErrorResponse.Data> {
    public ErrorResponse() {
        this.type = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
        this.data = new Data();
    }

    public static class Data {
        @WN6eJKo_lestar.WireName("")
        public String message;

    }

}
