package torviLio;

/**
 * What the event bus carries: the socket, app and network events of both game-server stacks
 */
public enum EventType {
    // Cloud stack
    ge2bRnW_lestar,
    gGlttsr_lestar,
    OUOC2bP_lestar,
    QcIuJ1N_lestar,
    zoucYOm_lestar,
    ETwvDDP_lestar,
    FrQnmmu_lestar,
    PZTQZR6_lestar,
    gk49AE8_lestar,
    // Test stack
    gB1wkOM_lestar,
    ZWFIP7i_lestar,
    kEAZkAT_lestar,
    kPqAqVb_lestar,
    foe64SY_lestar,
    lFYPsAZ_lestar,
    eDmD3dS_lestar,
    fZ1Y55M_lestar
}
