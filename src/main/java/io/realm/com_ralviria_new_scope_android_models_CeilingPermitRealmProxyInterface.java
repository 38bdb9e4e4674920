/*
 * Declares Realm accessor pairs for a ceiling permit record, covering its identity and project,
 * audit fields, condition, placement, responsible people and vendors, closure, transfer and sync
 * state. Apart from rowNo and isSync, every column is a String, including dates and counts, so
 * ordering or arithmetic on them needs parsing first.
 */
package io.realm;

public interface com_ralviria_new_scope_android_models_CeilingPermitRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$ceilingPermitNumber();
    public void realmSet$ceilingPermitNumber(String value);
    public String realmGet$projectId();
    public void realmSet$projectId(String value);
    public String realmGet$projectName();
    public void realmSet$projectName(String value);
    /**
     * createdDate, modifiedDate and the other date columns are text, so sorting them with string
     * ordering matches time order only if every value uses one fixed-width format.
     */
    public String realmGet$createdDate();
    public void realmSet$createdDate(String value);
    /**
     * Several people are kept both as an id and as a display name (createdBy/createdByName,
     * modifiedBy/modifiedByName, contact/contactName, permitOfficer/permitOfficerName); each
     * setter changes only its own column, so update both halves of a pair together.
     */
    public String realmGet$createdBy();
    public void realmSet$createdBy(String value);
    public String realmGet$modifiedDate();
    public void realmSet$modifiedDate(String value);
    public String realmGet$modifiedBy();
    public void realmSet$modifiedBy(String value);
    public String realmGet$createdByName();
    public void realmSet$createdByName(String value);
    public String realmGet$modifiedByName();
    public void realmSet$modifiedByName(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$condition();
    public void realmSet$condition(String value);
    public String realmGet$conditionName();
    public void realmSet$conditionName(String value);
    public String realmGet$dateIssued();
    public void realmSet$dateIssued(String value);
    /**
     * rowNo is a boxed Integer, so its getter can return null rather than zero.
     */
    public Integer realmGet$rowNo();
    public void realmSet$rowNo(Integer value);
    public String realmGet$color();
    public void realmSet$color(String value);
    public String realmGet$side();
    public void realmSet$side(String value);
    public String realmGet$qrCode();
    public void realmSet$qrCode(String value);
    public String realmGet$location();
    public void realmSet$location(String value);
    public String realmGet$storage();
    public void realmSet$storage(String value);
    public String realmGet$contact();
    public void realmSet$contact(String value);
    public String realmGet$contactName();
    public void realmSet$contactName(String value);
    public String realmGet$comments();
    public void realmSet$comments(String value);
    public String realmGet$conditionVerifiedBy();
    public void realmSet$conditionVerifiedBy(String value);
    public String realmGet$deck();
    public void realmSet$deck(String value);
    public String realmGet$areaName();
    public void realmSet$areaName(String value);
    public String realmGet$firezone();
    public void realmSet$firezone(String value);
    /**
     * vendor and permitTransferToVendor follow the same id-plus-name pattern and are stored
     * separately, so recording a transfer leaves the original vendor columns unchanged unless code
     * clears them.
     */
    public String realmGet$vendor();
    public void realmSet$vendor(String value);
    public String realmGet$vendorName();
    public void realmSet$vendorName(String value);
    public String realmGet$permitOfficerName();
    public void realmSet$permitOfficerName(String value);
    public String realmGet$permitOfficer();
    public void realmSet$permitOfficer(String value);
    public String realmGet$dateClosed();
    public void realmSet$dateClosed(String value);
    public String realmGet$closureComments();
    public void realmSet$closureComments(String value);
    public String realmGet$permitTransferToVendorName();
    public void realmSet$permitTransferToVendorName(String value);
    public String realmGet$permitTransferToVendor();
    public void realmSet$permitTransferToVendor(String value);
    public String realmGet$permitTransferDate();
    public void realmSet$permitTransferDate(String value);
    public String realmGet$approxNumberOfPanels();
    public void realmSet$approxNumberOfPanels(String value);
    public String realmGet$coveredLocation();
    public void realmSet$coveredLocation(String value);
    public String realmGet$permitLocation();
    public void realmSet$permitLocation(String value);
    public String realmGet$expectedClosureDate();
    public void realmSet$expectedClosureDate(String value);
    /**
     * attachmentsCount is text, not a number, so changing it means parsing the String, adding, and
     * writing a String back.
     */
    public String realmGet$attachmentsCount();
    public void realmSet$attachmentsCount(String value);
    public String realmGet$classInspectionRequired();
    public void realmSet$classInspectionRequired(String value);
    public String realmGet$descriptionOfExistingDamageFound();
    public void realmSet$descriptionOfExistingDamageFound(String value);
    public String realmGet$commentsRegardingTransfer();
    public void realmSet$commentsRegardingTransfer(String value);
    /**
     * isSync is the only primitive column in this record: it cannot be null and reads false until
     * set.
     */
    public boolean realmGet$isSync();
    public void realmSet$isSync(boolean value);
}
