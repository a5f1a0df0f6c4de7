/*
 * Mutable data holder for one forest survey report: site measurements, stand descriptions, land
 * classification, media references and submission metadata, nearly all as Strings. Each private
 * field has a plain getter and setter that store and return the value unchanged. ids is the
 * exception, being a public field as well. toString renders most fields for logging, quoting some
 * values and not others, and leaves out submitPerson and submitTime.
 */
package com.garnevia.rptmanager.bean.request;

public class ForestReportRequest {

    /**
     * Measurements are kept as Strings, so this class does no parsing, unit handling or range
     * checks; any field left unset stays null.
     */
    private String altitude;
    private String categoryCode;
    private String closingPercent;
    private String columnNum;
    private String coverDegree;
    /**
     * createTime, examineDate and updateTime are free-form Strings; no date format is parsed or
     * enforced here.
     */
    private String createTime;
    private String dbh;
    private String examineDate;
    private String forestAge;
    private String forestType;
    /**
     * id is a primitive int, so it defaults to 0 when unset, while the String fields default to
     * null. It is independent of the public ids field.
     */
    private int id;
    /**
     * images and videos are each a single String; this class imposes no format for joining several
     * media references.
     */
    private String images;
    private String landTypeFirst;
    private String landTypeSecond;
    private String naturalRegeneration;
    private String originBy;
    private String preservePercent;
    private String projectType;
    private String reportDesc;
    private String shrubType;
    private String slope;
    private String slopeAspect;
    private String soil;
    private String survivePercent;
    private String timberVolume; // 材料蓄积
    private String treeHeight;
    private String treeType;
    private String updateTime;

    /**
     * These accessors sit above the submitPerson and submitTime declarations, which Java allows
     * because fields resolve anywhere in the class; the order has no effect.
     */
    public String getSubmitPerson() {
        return submitPerson;
    }

    public void setSubmitPerson(String submitPerson) {
        this.submitPerson = submitPerson;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    /**
     * Reached only through the accessors above; toString omits both fields, so they never appear
     * in logged output.
     */
    private String submitPerson;
    private String submitTime;
    private String videos;


    /**
     * ids is public and also has a getter and setter, so callers may write it directly; it
     * defaults to 0 and is printed first by toString.
     */
    public int ids;

    public int getIds() {
        return ids;
    }

    /**
     * Calling setIds and writing ids directly have the same effect, and neither touches id.
     */
    public void setIds(int ids) {
        this.ids = ids;
    }

    public String getAltitude() {
        return altitude;
    }

    public void setAltitude(String altitude) {
        this.altitude = altitude;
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

    public int getId() {
        return id;
    }

    /**
     * The value is stored as given; 0, negative numbers and repeats are all accepted.
     */
    public void setId(int id) {
        this.id = id;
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

    public String getSoil() {
        return soil;
    }

    public void setSoil(String soil) {
        this.soil = soil;
    }

    public String getTimberVolume() {
        return timberVolume;
    }

    public void setTimberVolume(String timberVolume) {
        this.timberVolume = timberVolume;
    }

    public String getTreeType() {
        return treeType;
    }

    public void setTreeType(String treeType) {
        this.treeType = treeType;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getVideos() {
        return videos;
    }

    public void setVideos(String videos) {
        this.videos = videos;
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

    public String getSlope() {
        return slope;
    }

    public void setSlope(String slope) {
        this.slope = slope;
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

    public String getTreeHeight() {
        return treeHeight;
    }

    public void setTreeHeight(String treeHeight) {
        this.treeHeight = treeHeight;
    }

    /**
     * Fields concatenated with '\'' are wrapped in single quotes. altitude, closingPercent, dbh,
     * preservePercent, slope, slopeAspect, survivePercent, timberVolume, treeHeight, ids and id
     * are printed bare. For example, altitude "12" and soil "loam" give altitude=12 and
     * soil='loam'. A null String prints as null, inside quotes where the field is quoted, so an
     * unset soil shows soil='null'.
     */
    @Override
    public String toString() {
        return "ForestReportRequest{" +
                "ids=" + ids +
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
                ", id=" + id +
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
                ", updateTime='" + updateTime + '\'' +
                ", videos='" + videos + '\'' +
                '}';
    }
}
