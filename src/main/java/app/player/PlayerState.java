/*
 * Observable player UI state shared with the WebPlayer it creates. The WebPlayer receives this
 * instance and writes playback states, messages, the play icon and error visibility into it. The
 * play icon starts as the play drawable, and errorVisibility starts unset.
 */
package app.player;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;

import app.config.ColorProvider;
import app.model.Item;

import com.sydetor.blackhead.R;

public final class PlayerState {
    public final ObservableArrayList<Item> videos = new ObservableArrayList<>();
    public final ObservableField<Integer> errorVisibility = new ObservableField<>();
    public final ObservableField<Integer> playIcon = new ObservableField<>();
    public final MutableLiveData<Void> playingEvents = new MutableLiveData<>();
    public final MutableLiveData<Integer> messages = new MutableLiveData<>();
    public final MutableLiveData<Integer> playbackStates = new MutableLiveData<>();
    public final ColorProvider player;

    public PlayerState() {
        this.playIcon.set(R.drawable.ic_uib_btn_play);
        this.player = new WebPlayer(this);
    }
}
