/*
 * Serializable description of one value-added service: its id, name, status and list of
 * attributes. It also holds two public static Strings that are filled once, when the class is
 * first loaded.
 */
package gr.dorvovik.id.sdk.core.models.v3models;

import java.io.Serializable;
import java.util.ArrayList;

import yl.ObfuscationHelper;

public class CRMVASService implements Serializable {

    private String serviceId;
    private String serviceName;
    private String serviceStatus;
    private ArrayList<CRMVASServiceAttribute> listOfVASServiceAttributes;


    /**
     * Shared by all instances and assigned in the static block below; it stays null if that block
     * stops before reaching it.
     */
    public static String my_internet_enabled;

    public static String no_tax_service;

    static {
        try {
            int seed = ObfuscationHelper.opaqueValue();
            my_internet_enabled = ObfuscationHelper.decode(seed * 4 % seed != 0 ? ObfuscationHelper.decodeIndexed(16, "") : "", 50);
            int otherSeed = ObfuscationHelper.opaqueValue();
            no_tax_service = ObfuscationHelper.decode(otherSeed * 2 % otherSeed == 0 ? "" : ObfuscationHelper.decode("", 11),
                    493);
        } catch (CRMVASService$ParseException e) {}
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public ArrayList<CRMVASServiceAttribute> getListOfVASServiceAttributes() {
        return listOfVASServiceAttributes;
    }

    public void setListOfVASServiceAttributes(ArrayList<CRMVASServiceAttribute> listOfVASServiceAttributes) {
        this.listOfVASServiceAttributes = listOfVASServiceAttributes;
    }

    public String getServiceStatus() {
        return serviceStatus;
    }

    public void setServiceStatus(String serviceStatus) {
        this.serviceStatus = serviceStatus;
    }
}
