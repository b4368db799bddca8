package com.dravilio.peterpan;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * The MP3 screen: MainActivity2's playlist, player, drawer, menus and ads, without the lyric page.
 * A tapped track plays while the list stays in view.
 */
public class MainActivity extends MainActivity2 {

    @Override
    protected void adapterSetup() {
        super.adapterSetup();
        final RecyclerView recyclerView = findViewById(R.id.recyclerView);
        ((AudioAdapter) recyclerView.getAdapter()).setOnItemClickListener(new AksiKlikList() {
            @Override
            public void onItemClick(int position) {
                super.onItemClick(position);
                recyclerView.setVisibility(View.VISIBLE);
                weblirik.setVisibility(View.GONE);
            }
        });
    }
}
