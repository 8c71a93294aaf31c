package com.po.pagerselector;

import java.util.List;

/**
 * Each level is queried by the id picked at the level above; results come back through send.
 */
public interface AddressProvider {

    void provideProvinces(AddressReceiver<Item> addressReceiver);

    void provideCitiesWith(String provinceId, AddressReceiver<Item> addressReceiver);

    void provideCountiesWith(String cityId, AddressReceiver<Item> addressReceiver);

    void provideStreetsWith(String countyId, AddressReceiver<Item> addressReceiver);

    interface AddressReceiver<T> {
        void send(List<T> data);
    }
}
