// Stand-in for InstantSearch 3.x AbstractConnection (com.algolia:instantsearch-core, not served
// here), under the name app.searchbox.SearchBoxConnectionView extends; only the members it uses.
package app.connection;

/** A connection whose linking is bind() (on connect) and whose unlinking is unbind() (on disconnect). */
public abstract class AddressPresenter extends BaseConnection {

    /** Links the view to the view model. */
    public abstract void bind();

    /** Undoes bind(). */
    public abstract void unbind();

    @Override
    public void start() {
        bind();
    }

    @Override
    public void stop() {
        unbind();
    }
}
