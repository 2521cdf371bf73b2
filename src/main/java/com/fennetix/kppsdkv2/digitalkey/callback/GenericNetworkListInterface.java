package com.fennetix.kppsdkv2.digitalkey.callback;

/**
 * the callback which need to be implemented.
 *
 */
public abstract class GenericNetworkListInterface
{

    /**
     * delete a digital key.
     *
     * @param uuid     the uuid of digital key
     * @param callback The callback method, and get the result
     */
    public abstract void deleteDk(String uuid, GenericCallback callback);
}
