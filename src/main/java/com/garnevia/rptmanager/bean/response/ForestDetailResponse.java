/*
 * Carries the detail values of one forest report record as a plain mutable bean. Each field has a
 * getter and setter that store and return the value unchanged, with no validation or conversion.
 * Nearly all values are Strings; only slope is an Integer. ActivityForestReportBinding holds an
 * instance of this class as its bindable event entity. Fields start as null, except defalutValue,
 * which starts as an empty string.
 */
package com.garnevia.rptmanager.bean.response;

public class ForestDetailResponse {
    /**
     * Unlike the other fields, this one starts as an empty string, so getDefalutValue returns ""
     * on a fresh instance. The setter still accepts null, after which the getter returns null.
     * This field is not part of toString.
     */
    private String defalutValue = "";

    public String getDefalutValue() {
        return defalutValue;
    }

    public void setDefalutValue(String defalutValue) {
        this.defalutValue = defalutValue;
    }

    /**
     * None of these String fields is initialised, so each getter returns null until its setter
     * runs. Setters store the argument as given, so an empty or blank string stays distinct from
     * null.
     */
    private String updateTime;
    private String categoryCode;
    private String columnNum;
    private String coverDegree;
    private String createTime;
    private String examineDate;
    private String forestAge;
    private String forestType;
    /**
     * images and videos each hold a single String, not a collection. This class does not define
     * how several items would be packed into one.
     */
    private String images;
    private String landTypeFirst;
    private String landTypeSecond;
    private String naturalRegeneration;
    private String originBy;
    private String projectType;
    private String reportDesc;
    private String shrubType;
    private String soil;
    private String treeType;
    private String videos;

    /**
     * Within this group only slope is numeric. The others hold text exactly as set, so a value
     * such as "12.5" is neither checked nor converted here, and a caller that needs a number must
     * parse it.
     */
    private String altitude;
    private String closingPercent;
    private String dbh;
    private String preservePercent;
    /**
     * This is a boxed Integer, so null means no slope was set. Assigning getSlope() to an int
     * while it is null throws NullPointerException.
     */
    private Integer slope;
    private String slopeAspect;
    private String survivePercent;
    private String timberVolume;
    private String treeHeight;

    /**
     * Every pair from here on follows one pattern: the reference passed to the setter is the
     * reference the getter returns, with no copying or trimming.
     */
    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getColumnNum() {
        return columnNum;
    }

    public void setColumnNum(String columnNum) {
        this.columnNum = columnNum;
    }

    public String getCoverDegree() {
        return coverDegree;
    }

    public void setCoverDegree(String coverDegree) {
        this.coverDegree = coverDegree;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getExamineDate() {
        return examineDate;
    }

    public void setExamineDate(String examineDate) {
        this.examineDate = examineDate;
    }

    public String getForestAge() {
        return forestAge;
    }

    public void setForestAge(String forestAge) {
        this.forestAge = forestAge;
    }

    public String getForestType() {
        return forestType;
    }

    public void setForestType(String forestType) {
        this.forestType = forestType;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getLandTypeFirst() {
        return landTypeFirst;
    }

    public void setLandTypeFirst(String landTypeFirst) {
        this.landTypeFirst = landTypeFirst;
    }

    public String getLandTypeSecond() {
        return landTypeSecond;
    }

    public void setLandTypeSecond(String landTypeSecond) {
        this.landTypeSecond = landTypeSecond;
    }

    public String getNaturalRegeneration() {
        return naturalRegeneration;
    }

    public void setNaturalRegeneration(String naturalRegeneration) {
        this.naturalRegeneration = naturalRegeneration;
    }

    public String getOriginBy() {
        return originBy;
    }

    public void setOriginBy(String originBy) {
        this.originBy = originBy;
    }

    public String getProjectType() {
        return projectType;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    public String getReportDesc() {
        return reportDesc;
    }

    public void setReportDesc(String reportDesc) {
        this.reportDesc = reportDesc;
    }

    public String getShrubType() {
        return shrubType;
    }

    public void setShrubType(String shrubType) {
        this.shrubType = shrubType;
    }

    public Integer getSlope() {
        return slope;
    }

    /**
     * Accepts null, which clears a slope set earlier.
     */
    public void setSlope(Integer slope) {
        this.slope = slope;
    }

    public String getSoil() {
        return soil;
    }

    public void setSoil(String soil) {
        this.soil = soil;
    }

    public String getTreeType() {
        return treeType;
    }

    public void setTreeType(String treeType) {
        this.treeType = treeType;
    }

    public String getVideos() {
        return videos;
    }

    public void setVideos(String videos) {
        this.videos = videos;
    }

    public String getAltitude() {
        return altitude;
    }

    public void setAltitude(String altitude) {
        this.altitude = altitude;
    }

    public String getClosingPercent() {
        return closingPercent;
    }

    public void setClosingPercent(String closingPercent) {
        this.closingPercent = closingPercent;
    }

    public String getDbh() {
        return dbh;
    }

    public void setDbh(String dbh) {
        this.dbh = dbh;
    }

    public String getPreservePercent() {
        return preservePercent;
    }

    public void setPreservePercent(String preservePercent) {
        this.preservePercent = preservePercent;
    }

    public String getSlopeAspect() {
        return slopeAspect;
    }

    public void setSlopeAspect(String slopeAspect) {
        this.slopeAspect = slopeAspect;
    }

    public String getSurvivePercent() {
        return survivePercent;
    }

    public void setSurvivePercent(String survivePercent) {
        this.survivePercent = survivePercent;
    }

    public String getTimberVolume() {
        return timberVolume;
    }

    public void setTimberVolume(String timberVolume) {
        this.timberVolume = timberVolume;
    }

    public String getTreeHeight() {
        return treeHeight;
    }

    public void setTreeHeight(String treeHeight) {
        this.treeHeight = treeHeight;
    }

    /**
     * Lists the fields in alphabetical order, one ", name=value" segment each. A null field prints
     * as the text null through string concatenation.
     */
    @Override
    public String toString() {
        // altitude, closingPercent, dbh, preservePercent, slope, slopeAspect, survivePercent,
        // timberVolume and treeHeight print without quotes, and the rest print inside single
        // quotes. For example, slope 12 and soil "loam" give ", slope=12" and ", soil='loam'".
        // updateTime and defalutValue do not appear in the output.
        return "ForestReportRequest{" +
                ", altitude=" + altitude +
                ", categoryCode='" + categoryCode + '\'' +
                ", closingPercent=" + closingPercent +
                ", columnNum='" + columnNum + '\'' +
                ", coverDegree='" + coverDegree + '\'' +
                ", createTime='" + createTime + '\'' +
                ", dbh=" + dbh +
                ", examineDate='" + examineDate + '\'' +
                ", forestAge='" + forestAge + '\'' +
                ", forestType='" + forestType + '\'' +
                ", images='" + images + '\'' +
                ", landTypeFirst='" + landTypeFirst + '\'' +
                ", landTypeSecond='" + landTypeSecond + '\'' +
                ", naturalRegeneration='" + naturalRegeneration + '\'' +
                ", originBy='" + originBy + '\'' +
                ", preservePercent=" + preservePercent +
                ", projectType='" + projectType + '\'' +
                ", reportDesc='" + reportDesc + '\'' +
                ", shrubType='" + shrubType + '\'' +
                ", slope=" + slope +
                ", slopeAspect=" + slopeAspect +
                ", soil='" + soil + '\'' +
                ", survivePercent=" + survivePercent +
                ", timberVolume=" + timberVolume +
                ", treeHeight=" + treeHeight +
                ", treeType='" + treeType + '\'' +
                ", videos='" + videos + '\'' +
                '}';
    }
}
