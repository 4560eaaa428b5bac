package misregalos;

/** The base of the owner's gift list screen: a plain AppCompatActivity. */
public abstract class MellaVioBaseActivity extends androidx.appcompat.app.AppCompatActivity {
}
