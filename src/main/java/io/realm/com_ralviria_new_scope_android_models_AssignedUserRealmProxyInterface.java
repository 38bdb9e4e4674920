/*
 * Declares Realm accessor pairs for a user's assignment to a project, pairing identity fields with
 * a set of access and role columns, every one typed as String.
 */
package io.realm;

public interface com_ralviria_new_scope_android_models_AssignedUserRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$assignedId();
    public void realmSet$assignedId(String value);
    public String realmGet$projectId();
    public void realmSet$projectId(String value);
    public String realmGet$employeeName();
    public void realmSet$employeeName(String value);
    public String realmGet$fullName();
    public void realmSet$fullName(String value);
    public String realmGet$company();
    public void realmSet$company(String value);
    /**
     * The access columns, readaccess through deleteaccess, are text rather than booleans, so code
     * testing a permission must compare against whatever string values the stored data uses and
     * must treat null as a separate case.
     */
    public String realmGet$readaccess();
    public void realmSet$readaccess(String value);
    public String realmGet$writeaccess();
    public void realmSet$writeaccess(String value);
    public String realmGet$referenceaccess();
    public void realmSet$referenceaccess(String value);
    public String realmGet$mobileaccess();
    public void realmSet$mobileaccess(String value);
    public String realmGet$deleteaccess();
    public void realmSet$deleteaccess(String value);
    public String realmGet$position();
    public void realmSet$position(String value);
    public String realmGet$airlineApprover();
    public void realmSet$airlineApprover(String value);
    public String realmGet$cplPermitOfficer();
    public void realmSet$cplPermitOfficer(String value);
    public String realmGet$airlineIssuer();
    public void realmSet$airlineIssuer(String value);
}
