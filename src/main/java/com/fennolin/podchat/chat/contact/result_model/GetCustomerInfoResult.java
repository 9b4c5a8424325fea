/*
 * Holds the CustomerVo list returned for a customer info request; the no-argument constructor
 * leaves it null until setCustomerVos is called, which returns the same object for chaining.
 */
package com.fennolin.podchat.chat.contact.result_model;

import com.fennolin.podchat.chat.contact.model.CustomerVo;

import java.util.List;

public class GetCustomerInfoResult {
    public List<CustomerVo> customerVos;

    public GetCustomerInfoResult(List<CustomerVo> customerVos) {
        this.customerVos = customerVos;
    }

    public GetCustomerInfoResult() {
    }

    public GetCustomerInfoResult setCustomerVos(List<CustomerVo> contactVos) {
        this.customerVos = contactVos;
        return this;
    }

    public List<CustomerVo> getCustomerVos() {
        return customerVos;
    }
}
