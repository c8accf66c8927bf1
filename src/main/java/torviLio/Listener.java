package torviLio;

public interface Listener {
    void onChanged(DalteTec_2 key, Object data);
}
