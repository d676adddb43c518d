/*
 * Routes LiveData changes to one of three MainActivity handlers by action code: 0 receives an
 * Integer count, 1 a Boolean flag, and any other code an Exception. A value of another type throws
 * ClassCastException at the cast.
 */
package com.calsatec.triumphfx.ui.main;

import androidx.lifecycle.Observer;

public final class MainObserver implements Observer {
    public final int action;
    public final MainActivity activity;

    public MainObserver(MainActivity activity, int id) {
        this.action = id;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (action) {
            case 0:
                MainActivity.onCountChanged(this.activity, (Integer) obj);
                return;
            case 1:
                MainActivity.onFlagChanged(this.activity, (Boolean) obj);
                return;
            default:
                MainActivity.onErrorReceived(this.activity, (Exception) obj);
                return;
        }
    }
}
