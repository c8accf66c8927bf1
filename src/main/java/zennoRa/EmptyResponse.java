package zennoRa;

public class EmptyResponse extends MelnoDor.Message<EmptyResponse.Data> {
    public EmptyResponse() {
        this.type = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
        this.data = new Data();
    }

    public static class Data {
    }

}
