/*
 * Builds a login body that holds either username/password credentials or an MSISDN with a pin,
 * optionally with an SDP token and registration details taken from a User. The alias-based
 * constructors choose the branch from which of password and OTP are present. The wider
 * constructors chain to them before adding the token and registration. The nested models are
 * inner, non-static classes, so they can only be created through an enclosing
 * ApiLoginCredentialsRequest instance.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.request;

import validation.InputValidator;

import gr.dorvovik.id.sdk.core.models.User;

import logging2.StringUtils;

public class ApiLoginCredentialsRequest extends BaseRequest {
    private CredentialsModel credentials;
    private MsisdnModel msisdn;
    private String sdpToken;
    private RegistrationModel registration;
    private String yolo;


    public class CredentialsModel {
        private String username;
        private String password;
        private String guid;
        private String otp;


        public CredentialsModel(String username, String password) {
            this.username = username;
            this.password = password;
        }

        /**
         * Stores its first two arguments as guid and otp and leaves username and password null.
         */
        public CredentialsModel(String guid, String otp, boolean otp0) {
            this.guid = guid;
            this.otp = otp;
        }
    }

    public class MsisdnModel {
        private String msisdn;
        private String pin;

        public MsisdnModel(String msisdn, String pin) {
            this.msisdn = msisdn;
            this.pin = pin;
        }
    }

    public class RegistrationModel {
        private String otegroupAlternativeEmail;
        private String otegroupAlternativeMSISDN;
        private String firstname;
        private String lastname;
        private String password;


        /**
         * Copies the five User values once, at construction; later changes to the User's fields
         * are not reflected in this model.
         */
        public RegistrationModel(User user) {
            password = user.getPassword();
            otegroupAlternativeEmail = user.getRecoverEmail();
            otegroupAlternativeMSISDN = user.getRecoverPhone();
            firstname = user.getFirstName();
            lastname = user.getLastName();
        }
    }

    public ApiLoginCredentialsRequest(CredentialsModel credentials, MsisdnModel msisdn, String sdpToken) {
        this.credentials = credentials;
        this.msisdn = msisdn;
        this.sdpToken = sdpToken;

    }

    /**
     * Sets only yolo; credentials, msisdn, sdpToken and registration all stay null.
     */
    public ApiLoginCredentialsRequest(String yolo) {
        this.yolo = yolo;
    }

    /**
     * Each path below sets exactly one of msisdn and credentials, and sdpToken and registration
     * stay null.
     */
    public ApiLoginCredentialsRequest(String userAlias, String password, String OTP) {
        // Example: ("alice", "secret", null) skips this branch and, having no OTP, ends in
        // credentials. When password and OTP are both empty, isMsisdn decides, and the MSISDN
        // branch stores that empty or null password as the pin.
        if (StringUtils.isNullOrEmpty(password) && StringUtils.isNullOrEmpty(OTP)) {
            if (InputValidator.isMsisdn(userAlias)) {
                this.msisdn = new MsisdnModel(userAlias, password);
            } else {
                this.credentials = new CredentialsModel(userAlias, password);
            }
        } else {
            // An OTP wins over a password when both are given: the alias and OTP go to msisdn and
            // the password is dropped, e.g. (alias, "", "1234") gives a pin of "1234".
            if (StringUtils.isNotEmpty(OTP)) {
                this.msisdn = new MsisdnModel(userAlias, OTP);
            } else {
                this.credentials = new CredentialsModel(userAlias, password);
            }
        }
    }

    public ApiLoginCredentialsRequest(String userAlias, String password, String OTP, boolean addedHeader) {
        if (StringUtils.isNullOrEmpty(password) && StringUtils.isNullOrEmpty(OTP)) {
            if (InputValidator.isMsisdn(userAlias)) {
                this.msisdn = new MsisdnModel(userAlias, password);
            } else {
                // Through this constructor the alias lands in guid and the password in otp, not in
                // username and password.
                this.credentials = new CredentialsModel(userAlias, password, addedHeader);
            }
        } else {
            if (StringUtils.isNotEmpty(OTP)) {
                this.msisdn = new MsisdnModel(userAlias, OTP);
            } else {
                this.credentials = new CredentialsModel(userAlias, password, addedHeader);
            }
        }
    }

    /**
     * Runs the alias routing first, then adds sdpToken; registration is built only for a non-null
     * user and otherwise stays null.
     */
    public ApiLoginCredentialsRequest(String userAlias, String password, String otp, User user, String sdpToken) {
        this(userAlias, password, otp);
        this.sdpToken = sdpToken;
        if (user != null) {
            this.registration = new RegistrationModel(user);
        }
    }

    /**
     * Same as the five-argument form, but it routes through the addedHeader constructor, so any
     * credentials are stored as guid and otp.
     */
    public ApiLoginCredentialsRequest(String userAlias, String password, String otp, User user, String sdpToken, boolean addedHeader) {
        this(userAlias, password, otp, addedHeader);
        this.sdpToken = sdpToken;
        if (user != null) {
            this.registration = new RegistrationModel(user);
        }
    }
}
