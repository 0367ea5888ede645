/*
 * Navigation bar item view that supplies bottom-navigation resources: the default item margin
 * dimension and the item layout the Material base class inflates.
 */
package app.ui;

import android.content.Context;

import com.google.android.material.navigation.NavigationBarItemView;

public final class BottomNavigationMenu extends NavigationBarItemView {

    public BottomNavigationMenu(Context context) {
        super(context);
    }

    @Override
    public int getItemDefaultMarginResId() {
        return com.Belnetro.Regionpay.R.dimen.design_bottom_navigation_margin;
    }

    @Override
    public int getItemLayoutResId() {
        return com.Belnetro.Regionpay.R.layout.design_bottom_navigation_item;
    }
}
