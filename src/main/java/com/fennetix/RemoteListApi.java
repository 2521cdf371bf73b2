package com.fennetix;

/** A list the key server answers (as a JSON array), such as a card's binding commands. */
public interface RemoteListApi {
    /** Who takes the list: RemoteListCallback. */
    interface Listener {
    }
}
