/*
 * Turns the four key-list callbacks into messages on MainHandlerHolder.mainHandler, so they are
 * handled on that handler's thread. Success of the id list sends 33 and success of the key list
 * sends 35; their failures send 34 and 36. Failures and the key list travel in obj, while the id
 * list goes in the message's Bundle under dkIds.
 */
package com.fennetix;

import android.os.Message;

import com.fennetix.kppsdkv2.digitalkey.callback.DKListCallback;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

import java.util.ArrayList;

public class DkListCallbackForwarder extends DKListCallback {

    @Override
    public void onGetDkIdListFailure(KPPException e) {
        Message msg = Message.obtain();
        msg.what = 34;
        msg.obj = e;
        MainHandlerHolder.mainHandler.sendMessage(msg);
    }

    @Override
    public void onGetDkIdListSuccess(ArrayList<String> dkIds) {
        Message msg = Message.obtain();
        msg.what = 33;
        msg.getData().putStringArrayList("dkIds", dkIds);
        MainHandlerHolder.mainHandler.sendMessage(msg);
    }

    @Override
    public void onGetDkListFailure(KPPException e) {
        Message msg = Message.obtain();
        msg.what = 36;
        msg.obj = e;
        MainHandlerHolder.mainHandler.sendMessage(msg);
    }

    @Override
    public void onGetDkListSuccess(ArrayList<String> dkList) {
        Message msg = Message.obtain();
        msg.what = 35;
        msg.obj = dkList;
        MainHandlerHolder.mainHandler.sendMessage(msg);
    }

}
