/*
 * Shows the account menu. onCreate inflates the layout, checks every required child view in order,
 * builds a ProfileBinding and wires the bottom navigation bar, checking the item whose id equals
 * selectedMenuId. When the stored access token is non-empty, the avatar and body are made visible
 * and the stored name and email fill the two text views. Bottom-bar selections and actionMenu both
 * route through Navigator.navigateFromDrawer with the preferences manager. The bar passes
 * selectedMenuId as the current id and actionMenu passes -1. This class only reads
 * preferencesManager through a getter that throws while it is unset.
 */
package com.melvirel.sanborns.ui.miCuenta;

import androidx.viewbinding.ViewBindings;

import app.account.listeners.ActionClickListener;
import app.account.listeners.MenuBaseActivity;
import app.account.listeners.MenuNavigationClickListener;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ProfileBinding;
import app.binding2.TwoLayoutBinding;

import app.deeplink.Navigator;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import appbar.AppBarBinding;

import com.google.android.material.navigation.NavigationBarView;

import preferences.PreferencesManager;

import kotlin.jvm.internal.Intrinsics;

public final class MenuActivity extends MenuBaseActivity implements NavigationBarView.OnItemSelectedListener {
    /**
     * Zero serves as the starting index of the menu scan, as View.VISIBLE (which is 0) in
     * setVisibility, and as the int argument of both click listeners.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set in onCreate from the app-bar binding's root and read back for the menu scan.
     */
    public BottomNavigationView bottomNavigationView;
    public ProfileBinding binding;
    /**
     * Fixed in the constructor. It picks which bottom-bar item is checked and is passed to
     * navigateFromDrawer as the current id.
     */
    public final int selectedMenuId;
    public PreferencesManager preferencesManager;

    /**
     * Throws UninitializedPropertyAccessException while the field is null; onCreate,
     * onNavigationItemSelected and actionMenu all go through it.
     */
    public final PreferencesManager getPreferencesManager() {
        PreferencesManager preferencesManager = this.preferencesManager;
        if (preferencesManager != null) return preferencesManager;
        Intrinsics.throwUninitializedPropertyAccessException("preferencesManager");
        throw null;
    }

    public MenuActivity() {
        this.selectedMenuId = 2131297211;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        Navigator.Companion.navigateFromDrawer(this, item.getItemId(), selectedMenuId, getPreferencesManager());
        return true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // The layout is inflated without a parent; i holds the id being checked, so the final
        // exception names the first required view that was missing.
        View findViewBinding = getLayoutInflater().inflate(2131492970, null, false);
        int i = 2131296846;

        // Each lookup guards the next, and a null at any step drops through to the exception at
        // the end.
        ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(findViewBinding, 2131296846);
        if (avatarImage != null) {
            i = 2131297052;

            View b_head = ViewBindings.findChildViewById(findViewBinding, 2131297052);
            if (b_head != null) {
                // The view is cast to BottomNavigationView before it is wrapped, so a view of
                // another type throws ClassCastException here rather than reaching the
                // missing-view exception.
                AppBarBinding appBar = new AppBarBinding((BottomNavigationView) b_head);
                i = 2131297065;

                LinearLayout bodyLayout = (LinearLayout) ViewBindings.findChildViewById(findViewBinding, 2131297065);
                if (bodyLayout != null) {
                    i = 2131297109;

                    ConstraintLayout cardLayout = (ConstraintLayout) ViewBindings.findChildViewById(findViewBinding, 2131297109);
                    if (cardLayout != null) {
                        i = 2131297194;

                        // This and the next twelve LinearLayout lookups only require that the
                        // views exist; none of these thirteen is stored in the binding.
                        if (((LinearLayout) ViewBindings.findChildViewById(findViewBinding, 2131297194)) != null) {
                            i = 2131297196;

                            if (((LinearLayout) ViewBindings.findChildViewById(findViewBinding, 2131297196)) != null) {
                                i = 2131297197;

                                if (((LinearLayout) ViewBindings.findChildViewById(findViewBinding, 2131297197)) != null) {
                                    i = 2131297199;

                                    if (((LinearLayout) ViewBindings.findChildViewById(findViewBinding, 2131297199)) != null) {
                                        i = 2131297202;

                                        if (((LinearLayout) ViewBindings.findChildViewById(findViewBinding, 2131297202)) != null) {
                                            i = 2131297203;

                                            if (((LinearLayout) ViewBindings.findChildViewById(findViewBinding, 2131297203)) != null) {
                                                i = 2131297204;

                                                if (((LinearLayout) ViewBindings.findChildViewById(findViewBinding, 2131297204)) != null) {
                                                    i = 2131297205;

                                                    if (((LinearLayout) ViewBindings.findChildViewById(findViewBinding, 2131297205)) != null) {
                                                        i = 2131297209;

                                                        if (((LinearLayout) ViewBindings.findChildViewById(findViewBinding, 2131297209)) != null) {
                                                            i = 2131297212;

                                                            if (((LinearLayout) ViewBindings.findChildViewById(findViewBinding, 2131297212)) != null) {
                                                                i = 2131297214;

                                                                if (((LinearLayout) ViewBindings.findChildViewById(findViewBinding, 2131297214)) != null) {
                                                                    i = 2131297219;

                                                                    if (((LinearLayout) ViewBindings.findChildViewById(findViewBinding, 2131297219)) != null) {
                                                                        i = 2131297220;

                                                                        if (((LinearLayout) ViewBindings.findChildViewById(findViewBinding, 2131297220)) != null) {
                                                                            i = 2131297583;

                                                                            View b_stats = ViewBindings.findChildViewById(findViewBinding, 2131297583);
                                                                            if (b_stats != null) {
                                                                                // The included layout is wrapped in its own binding;
                                                                                // its second view gets a click listener at the end
                                                                                // of onCreate.
                                                                                TwoLayoutBinding statsHolder = TwoLayoutBinding.bind(b_stats);
                                                                                i = 2131297727;

                                                                                TextView bioText = (TextView) ViewBindings.findChildViewById(findViewBinding, 2131297727);
                                                                                if (bioText != null) {
                                                                                    i = 2131297790;

                                                                                    TextView nameText = (TextView) ViewBindings.findChildViewById(findViewBinding, 2131297790);
                                                                                    if (nameText != null) {
                                                                                        // The root is cast to ConstraintLayout. nameText is
                                                                                        // passed before bioText even though bioText was
                                                                                        // looked up first, so the argument order has to
                                                                                        // match the constructor.
                                                                                        binding = new ProfileBinding((ConstraintLayout) findViewBinding, avatarImage, appBar, bodyLayout, cardLayout, statsHolder, nameText, bioText);

                                                                                        // The layout becomes the content view only after
                                                                                        // every required child has been found.
                                                                                        setContentView(findViewBinding);
                                                                                        
                                                                                        ProfileBinding binding_0 = binding;
                                                                                        if (binding_0 == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        }
                                                                                        
                                                                                        // The app-bar binding's root is the same
                                                                                        // BottomNavigationView checked in the chain above.
                                                                                        BottomNavigationView bottomNavView = (BottomNavigationView) binding_0.headerHolder.root;
                                                                                        Intrinsics.checkNotNullExpressionValue(bottomNavView, "bottomNavView");
                                                                                        bottomNavigationView = bottomNavView;
                                                                                        
                                                                                        // The listener is attached before the item is
                                                                                        // checked in the loop below.
                                                                                        bottomNavView.setOnItemSelectedListener(this);
                                                                                        NavigationBarView bottomNav_0 = bottomNavigationView;
                                                                                        if (bottomNav_0 == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("bottomNavigationView");
                                                                                            throw null;
                                                                                        }
                                                                                        
                                                                                        Menu menu = bottomNav_0.getMenu();
                                                                                        Intrinsics.checkNotNullExpressionValue(menu, "getMenu(...)");
                                                                                        
                                                                                        // A linear search for the item whose id equals
                                                                                        // selectedMenuId. The first match is checked and the
                                                                                        // loop stops. If nothing matches, idx reaches size
                                                                                        // and no item is checked. Example: with three items
                                                                                        // where the second has that id, idx goes from 0 to 1
                                                                                        // and the second item is checked.
                                                                                        int size = menu.size();
                                                                                        int idx = DEFAULT_VALUE;
                                                                                        item:
                                                                                        {
                                                                                            while (true) {

                                                                                                if (idx < size) {
                                                                                                    MenuItem item = menu.getItem(idx);
                                                                                                    Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
                                                                                                    if (item.getItemId() != selectedMenuId) {
                                                                                                        ++idx;
                                                                                                        continue;
                                                                                                    }
                                                                                                    item.setChecked(true);
                                                                                                }

                                                                                                // Leaves the labelled block both after a match has
                                                                                                // been checked and after every item has been passed.
                                                                                                break item;
                                                                                            }
                                                                                        }
                                                                                        // An empty token counts as signed out; the avatar,
                                                                                        // body and email views then keep the visibility the
                                                                                        // layout gives them.
                                                                                        String access_token = getPreferencesManager().getString("access_token");
                                                                                        if (!access_token.equals("")) {
                                                                                            ProfileBinding binding2 = binding;
                                                                                            if (binding2 != null) {
                                                                                                // DEFAULT_VALUE is 0, which is View.VISIBLE.
                                                                                                binding2.avatarImage.setVisibility(DEFAULT_VALUE);
                                                                                                binding2.bodyLayout.setVisibility(DEFAULT_VALUE);
                                                                                                // The name and email shown are the ones stored in
                                                                                                // preferences, not values fetched here.
                                                                                                String name = getPreferencesManager().getString("name");
                                                                                                binding2.nameText.setText(name);
                                                                                                String email = getPreferencesManager().getString("email");
                                                                                                binding2.bioText.setText(email);
                                                                                                binding2.bioText.setVisibility(DEFAULT_VALUE);
                                                                                            } else {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }
                                                                                        }
                                                                                        ProfileBinding binding_ = binding;
                                                                                        if (binding_ == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        }
                                                                                        // The card gets a MenuNavigationClickListener built
                                                                                        // with this activity and 0.
                                                                                        binding_.cardLayout.setOnClickListener(new MenuNavigationClickListener(this, DEFAULT_VALUE));

                                                                                        ProfileBinding binding_2 = binding;
                                                                                        if (binding_2 == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        }
                                                                                        // The second view of the included layout gets an
                                                                                        // ActionClickListener built with 0 and this
                                                                                        // activity.
                                                                                        binding_2.statsHolder.second.setOnClickListener(new ActionClickListener(DEFAULT_VALUE, this));
                                                                                        return;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child is null; getResourceName turns the id held in i into
        // a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(findViewBinding.getResources().getResourceName(i)));
    }

    /**
     * The tapped view's id is the destination, and -1 is passed where the bar passes
     * selectedMenuId.
     */
    public final void actionMenu(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Navigator.Companion.navigateFromDrawer(this, view.getId(), -1, getPreferencesManager());
    }
}
