package base;

/** The base of the gift-table wallet screen: the wallet screen's injectable base activity. */
public abstract class BaseMonederoActivity extends app.galdelio.MonederoBaseActivity {
}
