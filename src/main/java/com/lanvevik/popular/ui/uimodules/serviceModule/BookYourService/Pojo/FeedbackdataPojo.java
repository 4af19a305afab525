/*
 * Maps one feedback record from JSON, with one field per key named in its SerializedName
 * annotation. Each field has a plain getter and setter that do no checks or conversion. Every
 * field carries @Expose, so all of them stay mapped when Gson is built to skip unannotated fields.
 */
package com.lanvevik.popular.ui.uimodules.serviceModule.BookYourService.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeedbackdataPojo {

    /**
     * id is the only numeric field. Every other value, including the other ids, the date and the
     * kilometer reading, is held as text, so a caller that needs a number or a date must parse it
     * itself.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("user_id")
    @Expose
    private String userId;
    /**
     * carmodel_id, branch_id and type_id are kept as the raw strings from the JSON, and nothing
     * here checks them.
     */
    @SerializedName("carmodel_id")
    @Expose
    private String carmodelId;
    @SerializedName("branch_id")
    @Expose
    private String branchId;
    @SerializedName("type_id")
    @Expose
    private String typeId;
    @SerializedName("regno")
    @Expose
    private String regno;
    /**
     * date is stored unparsed, in whatever form the JSON sends it.
     */
    @SerializedName("date")
    @Expose
    private String date;
    /**
     * ishome is held as text and is not converted to a boolean.
     */
    @SerializedName("ishome")
    @Expose
    private String ishome;
    @SerializedName("phone")
    @Expose
    private String phone;
    /**
     * kilometer stays a string and may be empty or non-numeric, since nothing here parses it.
     */
    @SerializedName("kilometer")
    @Expose
    private String kilometer;
    @SerializedName("feedback")
    @Expose
    private String feedback;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("work_nature")
    @Expose
    private String workNature;
    /**
     * service_current_status is separate from status, and both are plain strings; a key missing
     * from the JSON leaves its field null.
     */
    @SerializedName("service_current_status")
    @Expose
    private String serviceCurrentStatus;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCarmodelId() {
        return carmodelId;
    }

    public void setCarmodelId(String carmodelId) {
        this.carmodelId = carmodelId;
    }

    public String getBranchId() {
        return branchId;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getRegno() {
        return regno;
    }

    public void setRegno(String regno) {
        this.regno = regno;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getIshome() {
        return ishome;
    }

    public void setIshome(String ishome) {
        this.ishome = ishome;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getKilometer() {
        return kilometer;
    }

    public void setKilometer(String kilometer) {
        this.kilometer = kilometer;
    }

    public String getFeedback() {
        return feedback;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getWorkNature() {
        return workNature;
    }

    public void setWorkNature(String workNature) {
        this.workNature = workNature;
    }

    public String getServiceCurrentStatus() {
        return serviceCurrentStatus;
    }

    public void setServiceCurrentStatus(String serviceCurrentStatus) {
        this.serviceCurrentStatus = serviceCurrentStatus;
    }
}
