package app.ui.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirel.sanborns.R;
import com.melvirel.sanborns.viewModels.LocalizadorTiendasViewModel;

import java.util.ArrayList;

import app.ui.adapter.StoreAdapter;
import events.EventSink;

import org.json.JSONObject;

/**
 * The list tab of the store locator: every store of the screen's
 * {@link LocalizadorTiendasViewModel}, as cards with buttons to navigate there and to call. The
 * cards' events go to the screen when it listens for them ({@link EventSink}); otherwise they
 * are dropped.
 */
public class SecondaryHostFragment extends HiltSecondaryFragment implements EventSink {
    /** The store locator's state, shared with the screen and the map tab. */
    public LocalizadorTiendasViewModel viewModel;
    public StoreAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(requireActivity()).get(LocalizadorTiendasViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_store_locator_list, container, false);
        RecyclerView list = root.findViewById(R.id.store_list);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new StoreAdapter(requireContext(), this, false);
        list.setAdapter(adapter);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    /** Shows the stores that the screen has loaded so far. */
    public void refresh() {
        if (adapter != null) {
            adapter.setStores(new ArrayList<>(viewModel.stores));
        }
    }

    @Override
    public void send(String eventName, JSONObject payload) {
        if (getActivity() instanceof EventSink) {
            ((EventSink) getActivity()).send(eventName, payload);
        }
    }
}
