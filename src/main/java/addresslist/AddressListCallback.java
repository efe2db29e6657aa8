package addresslist;

/**
 * Marks the activity that hosts the ID SDK's address list and takes the results of the address
 * screens it starts (AddressListActivity).
 */
public interface AddressListCallback {
}
