/*
 * Gson-mapped, Serializable description of one car variant: identifiers, name, description, price
 * strings, status and highlights. Highlights arrive in two shapes, a list of NewCar_Heighlight
 * objects and four flat string keys highlight_0 to highlight_3, alongside a separate
 * highlight_count. Accessors only get and set; no field is validated or derived.
 */
package com.lanvevik.popular.ui.uimodules.NewCar.newcar_pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Newcar_Varient implements Serializable {

    /**
     * Boxed, so a missing id stays null instead of defaulting to 0.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * The model reference is kept as text, exactly as the JSON sends it.
     */
    @SerializedName("model_id")
    @Expose
    private String modelId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Price and the metallic and non-metallic values are stored as raw strings; this class does no
     * numeric parsing or formatting.
     */
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("metallic")
    @Expose
    private String metallic;
    @SerializedName("non_metallic")
    @Expose
    private String nonMetallic;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Nothing ties highlightCount to the size of highlight or to how many flat highlight keys are
     * set; it holds whatever value the server sends.
     */
    @SerializedName("highlight_count")
    @Expose
    private Integer highlightCount;
    /**
     * Stays null, not empty, when the key is absent, so callers must check it before iterating.
     */
    @SerializedName("highlight")
    @Expose
    private java.util.List<NewCar_Heighlight> highlight = null;

    /**
     * These are the flat highlight keys. highlight_2 and highlight_3 are declared further down,
     * which does not matter to Gson because it binds fields by name.
     */
    @SerializedName("highlight_0")
    @Expose
    private String highlight_0;
    @SerializedName("highlight_1")
    @Expose
    private String highlight_1;

    public String getHighlight_0() {
        return highlight_0;
    }

    public void setHighlight_0(String highlight_0) {
        this.highlight_0 = highlight_0;
    }

    public String getHighlight_1() {
        return highlight_1;
    }

    public void setHighlight_1(String highlight_1) {
        this.highlight_1 = highlight_1;
    }

    public String getHighlight_2() {
        return highlight_2;
    }

    public void setHighlight_2(String highlight_2) {
        this.highlight_2 = highlight_2;
    }

    public String getHighlight_3() {
        return highlight_3;
    }

    public void setHighlight_3(String highlight_3) {
        this.highlight_3 = highlight_3;
    }

    @SerializedName("highlight_2")
    @Expose
    private String highlight_2;
    @SerializedName("highlight_3")
    @Expose
    private String highlight_3;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getMetallic() {
        return metallic;
    }

    public void setMetallic(String metallic) {
        this.metallic = metallic;
    }

    public String getNonMetallic() {
        return nonMetallic;
    }

    public void setNonMetallic(String nonMetallic) {
        this.nonMetallic = nonMetallic;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public java.util.List<NewCar_Heighlight> getHighlight() {
        return highlight;
    }

    public void setHighlight(java.util.List<NewCar_Heighlight> highlight) {
        this.highlight = highlight;
    }

    public Integer getHighlightCount() {
        return highlightCount;
    }

    public void setHighlightCount(Integer highlightCount) {
        this.highlightCount = highlightCount;
    }
}
