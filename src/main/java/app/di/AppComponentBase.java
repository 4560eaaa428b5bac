package app.di;

/**
 * MainComponent extends this class and implements its abstract methods.
 */
public abstract class AppComponentBase implements
        pc.a_2,
        uc.a_2.a_3,
        uc.c_2.c_3,
        xc.a_2 {}
