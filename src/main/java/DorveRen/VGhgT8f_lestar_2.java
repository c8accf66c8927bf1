package DorveRen;

public interface VGhgT8f_lestar_2 {
    void onAdLoaded(String unitId);

    void alreLio(String unitId);

    void onAdRewarded(String unitId);

    void onAdClicked(String unitId);

    void oblaVan(String adUnitID);

    void talvaVio(String unitId);
}
