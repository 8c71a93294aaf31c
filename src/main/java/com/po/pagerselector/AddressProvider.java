package com.po.pagerselector;

import java.util.List;

/**
 * Each level is queried by the name picked at the level above; results come back through send.
 */
public interface AddressProvider {

    void provideProvinces(AddressReceiver<Item> addressReceiver);

    void provideCitiesWith(String provinceName, AddressReceiver<Item> addressReceiver);

    void provideCountiesWith(String cityName, AddressReceiver<Item> addressReceiver);

    void provideStreetsWith(String countyName, AddressReceiver<Item> addressReceiver);

    interface AddressReceiver<T> {
        void send(List<T> data);
    }
}
