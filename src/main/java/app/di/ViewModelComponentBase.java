package app.di;

/**
 * Pairs tc.b_2.c_2 with the xc.a_2 contract shared by all bases.
 */
public abstract class ViewModelComponentBase implements tc.b_2.c_2, xc.a_2 {}
