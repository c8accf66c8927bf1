package dravaTo;

/**
 * Categories of records
 */
public class AdCategories {
    /**
     * Category for mediation records
     */
    public static final String CATEGORY_MEDIATION = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
    /**
     * Used for all other records
     */
    public static final String CATEGORY_MISC = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
}
