/*
 * Checks which source the asset authorization mapper takes each request field from. Typed form
 * input and the chosen asset value, when set, win over the billing profile's own tax id and type.
 * When they are absent, the profile is used. Each test fills an AuthorizeAssetData, passes it
 * through map and reads the request's getters.
 */
package requestmapping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import gr.dorvovik.id.sdk.core.adapter.entity.request.AuthorizeAssetRequest;
import gr.dorvovik.id.sdk.core.models.AuthorizeAssetValue;
import gr.dorvovik.id.sdk.core.models.AuthorizeFormInput;
import gr.dorvovik.id.sdk.core.models.BillingProfiles;

import model.FormType;
import model.ProductType;
import sdk.authorize.AuthorizeAssetData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Authorization of assets: what the asset authorization request carries. */
@RunWith(RobolectricTestRunner.class)
public class AuthorizeAssetRequestMapperTest {

    /**
     * Runs the mapper's two steps in the order it needs them: createBaseRequestData makes the
     * empty request, then fillRequest writes the data into it. The cast expects the base to be an
     * AuthorizeAssetRequest.
     */
    private static AuthorizeAssetRequest map(AuthorizeAssetData data) {
        AuthorizeAssetRequestMapper mapper = new AuthorizeAssetRequestMapper();
        AuthorizeAssetRequest request = (AuthorizeAssetRequest) mapper.createBaseRequestData();
        mapper.fillRequest(data, request);
        return request;
    }

    @Test
    public void typedAfmAndValueTypeWinOverTheAssetsOwn() {
        BillingProfiles asset = new BillingProfiles();
        asset.setFormType(FormType.FORM3);
        asset.setTaxId("090000045");
        AuthorizeAssetValue value = new AuthorizeAssetValue();
        value.setType(ProductType.MOBILE);
        value.setValue("6912345678");
        AuthorizeFormInput form = new AuthorizeFormInput();
        form.setAfm("123456783");
        AuthorizeAssetData data = new AuthorizeAssetData();
        data.setAsset(asset);
        data.setAssetValue(value);
        data.setFormInput(form);

        AuthorizeAssetRequest request = map(data);
        assertEquals("MOBILE", request.getType());
        // FORM3 on the profile comes out as the form id "3", while the profile's tax id 090000045
        // loses to the typed AFM checked below.
        assertEquals("3", request.getFormId());
        assertEquals("6912345678", request.getAuthenticationContact());
        assertEquals("123456783", request.getTaxNumber());
    }

    @Test
    public void withoutFormOrValueTheAssetDecides() {
        BillingProfiles asset = new BillingProfiles();
        asset.setFormType(FormType.FORM2);
        asset.setType("TV Service");
        asset.setTaxId("090000045");
        AuthorizeAssetData data = new AuthorizeAssetData();
        data.setAsset(asset);

        AuthorizeAssetRequest request = map(data);
        assertEquals("TV Service", request.getType());
        assertEquals("090000045", request.getTaxNumber());
        // No asset value is set, so no authentication contact is filled.
        assertNull(request.getAuthenticationContact());
    }
}
