/*
 * Declares the get and set accessor pairs through which Realm reads and writes an approver
 * record's columns, one pair per persisted field, following Realm's realmGet$/realmSet$ naming.
 * Numeric columns are boxed Integer rather than int, so the type lets each of them hold null
 * instead of zero.
 */
package io.realm;

public interface com_ralviria_new_scope_android_models_ApproverRealmProxyInterface {
    /**
     * Both id and projectId are Integer here, while the other records in this package hold id and
     * projectId as String, so matching an approver to those records by project needs a conversion.
     */
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public Integer realmGet$projectId();
    public void realmSet$projectId(Integer value);
    /**
     * Each approver role is stored twice, as an Integer reference and a String display name; no
     * accessor ties the two together, so a caller changing one must set the other itself.
     */
    public Integer realmGet$financialApprover();
    public void realmSet$financialApprover(Integer value);
    public String realmGet$financialApproverName();
    public void realmSet$financialApproverName(String value);
    public Integer realmGet$designDevelopment();
    public void realmSet$designDevelopment(Integer value);
    public String realmGet$designDevelopmentName();
    public void realmSet$designDevelopmentName(String value);
    public Integer realmGet$designApprover();
    public void realmSet$designApprover(Integer value);
    public String realmGet$designApproverName();
    public void realmSet$designApproverName(String value);
    public Integer realmGet$brandApprover();
    public void realmSet$brandApprover(Integer value);
    public String realmGet$brandApproverName();
    public void realmSet$brandApproverName(String value);
    public Integer realmGet$finalApprover();
    public void realmSet$finalApprover(Integer value);
    public String realmGet$finalApproverName();
    public void realmSet$finalApproverName(String value);
    public Integer realmGet$allowRequest();
    public void realmSet$allowRequest(Integer value);
    public Integer realmGet$allowBroadcast();
    public void realmSet$allowBroadcast(Integer value);
    public Integer realmGet$allowEmail();
    public void realmSet$allowEmail(Integer value);
    public String realmGet$broadcastMessage();
    public void realmSet$broadcastMessage(String value);
    public Integer realmGet$createdBy();
    public void realmSet$createdBy(Integer value);
    public String realmGet$createdDate();
    public void realmSet$createdDate(String value);
    public String realmGet$fields();
    public void realmSet$fields(String value);
    public Integer realmGet$userOneNotif();
    public void realmSet$userOneNotif(Integer value);
    public Integer realmGet$userTwoNotif();
    public void realmSet$userTwoNotif(Integer value);
    public Integer realmGet$userThreeNotif();
    public void realmSet$userThreeNotif(Integer value);
}
