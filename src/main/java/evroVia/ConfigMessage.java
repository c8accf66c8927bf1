package evroVia;

/**
 * The configuration message of the Cloud stack
 */
public class ConfigMessage extends MelnoDor.Message<ConfigMessage.Data> {

    /**
     * Filled by Gson from the login reply; fields missing from the JSON stay null.
     */
    public static class Data {
        public evroVia.RemoteConfigModels.CloudConfig WPsyhjS_lestar;
        public String mutU9jV_lestar;
        public ConfigMessage.RemoteFile MG4phFO_lestar;
    }

    /**
     * A remote file, packed
     */
    public static class RemoteFile {
        public String cCIu0Xt_lestar;
        public String zip;
    }
}
