/*
 * Declares the accessor contract a Realm proxy for the scope request model must provide: each
 * persisted field is read through a realmGet$ method and written through a matching realmSet$
 * method whose parameter type equals the getter's return type. Callers that hold the model through
 * this interface reach stored values only through these pairs. Adding, renaming or retyping a
 * field therefore means changing both methods of its pair together.
 */
package io.realm;

public interface com_ralviria_new_scope_android_models_ScopeRequestRealmProxyInterface {

    /**
     * Text fields use String, so a stored value may be null as well as empty, and nothing in this
     * contract requires a value to be present.
     */
    public String realmGet$deck();
    public void realmSet$deck(String value);
    public String realmGet$assignedTo();
    public void realmSet$assignedTo(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$priority();
    public void realmSet$priority(String value);
    public String realmGet$action();
    public void realmSet$action(String value);
    /**
     * status and statusLevel are boxed Integer rather than int, so a getter can return null, and
     * unboxing that result into an int throws NullPointerException.
     */
    public Integer realmGet$status();
    public void realmSet$status(Integer value);
    public Integer realmGet$statusLevel();
    public void realmSet$statusLevel(Integer value);
    public String realmGet$statusValue();
    public void realmSet$statusValue(String value);
    public String realmGet$reasonForRejection();
    public void realmSet$reasonForRejection(String value);
    /**
     * Created and modified dates are Strings rather than a date type, so any parsing or ordering
     * happens outside this contract; the author of a change is held both as an Integer (createdBy,
     * modifiedBy below) and as a String name.
     */
    public String realmGet$createdDate();
    public void realmSet$createdDate(String value);
    public String realmGet$createdByName();
    public void realmSet$createdByName(String value);
    public String realmGet$modifiedDate();
    public void realmSet$modifiedDate(String value);
    public String realmGet$modifiedByName();
    public void realmSet$modifiedByName(String value);
    /**
     * Each approval stage repeats one shape of three pairs: an Integer for the approver, an
     * Integer status and a String name. brand, design, designDevelopment, financial and final all
     * follow this shape, so a new stage would add the same three pairs.
     */
    public Integer realmGet$brandApprover();
    public void realmSet$brandApprover(Integer value);
    public Integer realmGet$brandApproverStatus();
    public void realmSet$brandApproverStatus(Integer value);
    public String realmGet$brandApproverName();
    public void realmSet$brandApproverName(String value);
    public Integer realmGet$designApprover();
    public void realmSet$designApprover(Integer value);
    public Integer realmGet$designApproverStatus();
    public void realmSet$designApproverStatus(Integer value);
    public String realmGet$designApproverName();
    public void realmSet$designApproverName(String value);
    public Integer realmGet$designDevelopment();
    public void realmSet$designDevelopment(Integer value);
    public Integer realmGet$designDevelopmentStatus();
    public void realmSet$designDevelopmentStatus(Integer value);
    public String realmGet$designDevelopmentName();
    public void realmSet$designDevelopmentName(String value);
    public Integer realmGet$financialApprover();
    public void realmSet$financialApprover(Integer value);
    public Integer realmGet$financialApproverStatus();
    public void realmSet$financialApproverStatus(Integer value);
    public String realmGet$financialApproverName();
    public void realmSet$financialApproverName(String value);
    public Integer realmGet$finalApprover();
    public void realmSet$finalApprover(Integer value);
    public Integer realmGet$finalApproverStatus();
    public void realmSet$finalApproverStatus(Integer value);
    public String realmGet$finalApproverName();
    public void realmSet$finalApproverName(String value);
    /**
     * isDeleted is an Integer, not a boolean, so it can hold null or any number, and each caller
     * decides how to test it.
     */
    public Integer realmGet$isDeleted();
    public void realmSet$isDeleted(Integer value);
    public Integer realmGet$modifiedBy();
    public void realmSet$modifiedBy(Integer value);
    public Integer realmGet$createdBy();
    public void realmSet$createdBy(Integer value);
    public Integer realmGet$projectId();
    public void realmSet$projectId(Integer value);
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    /**
     * noOfCabin, like forecastCost below, is a String, so numeric checks or arithmetic need
     * explicit parsing by the caller.
     */
    public String realmGet$noOfCabin();
    public void realmSet$noOfCabin(String value);
    public String realmGet$comments();
    public void realmSet$comments(String value);
    public String realmGet$embarkationDates();
    public void realmSet$embarkationDates(String value);
    public String realmGet$disebarkationDates();
    public void realmSet$disebarkationDates(String value);
    public String realmGet$venue();
    public void realmSet$venue(String value);
    public Integer realmGet$attachments();
    public void realmSet$attachments(Integer value);
    public String realmGet$targetCompletionDate();
    public void realmSet$targetCompletionDate(String value);
    public String realmGet$implementationType();
    public void realmSet$implementationType(String value);
    public String realmGet$executionComplexity();
    public void realmSet$executionComplexity(String value);
    public String realmGet$designComplexity();
    public void realmSet$designComplexity(String value);
    public String realmGet$deficiency();
    public void realmSet$deficiency(String value);
    public String realmGet$claimNo();
    public void realmSet$claimNo(String value);
    public String realmGet$submittalType();
    public void realmSet$submittalType(String value);
    public String realmGet$discipline();
    public void realmSet$discipline(String value);
    public String realmGet$resourceNeeded();
    public void realmSet$resourceNeeded(String value);
    public String realmGet$forecastCost();
    public void realmSet$forecastCost(String value);
    public Integer realmGet$guaranteeClaimId();
    public void realmSet$guaranteeClaimId(Integer value);
    public String realmGet$contractorAssigned();
    public void realmSet$contractorAssigned(String value);
    /**
     * isSync is the only primitive in this contract, so its getter never returns null and its
     * setter cannot accept null.
     */
    public boolean realmGet$isSync();
    public void realmSet$isSync(boolean value);
    public String realmGet$shipCode();
    public void realmSet$shipCode(String value);
    /**
     * learned, like guaranteeClaimId, is a nullable Integer, unlike String-typed identifiers such
     * as claimNo.
     */
    public Integer realmGet$learned();
    public void realmSet$learned(Integer value);
}
