package address;

/** The base of the delivery-addresses screen: a plain AppCompatActivity. */
public abstract class AddressActivity extends androidx.appcompat.app.AppCompatActivity {
}
