package app.di;

/**
 * Joins application initialization with the other component contracts.
 */
public abstract class InitComponentBase implements
        ApplicationInitializer,
        qc.a_2.a_3,
        uc.c_2.a_2,
        xc.a_2 {}
