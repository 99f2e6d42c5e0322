/*
 * Holds one snapshot of the player's role as mutable fields with no checks, which the game fills
 * and hands to KSDK.submitExtraData. Unset numbers stay 0 and unset texts stay null. KSDKTest
 * builds one with Gson, which fills fields by name, so renaming a field leaves it unset there.
 */
package com.selvabex.sdk;

/** The player's role. dataType: 2 create role, 3 enter game, 4 level up, 5 exit game. */
public class UserExtraData {

    /**
     * Any int is stored; nothing here limits it to the codes listed above.
     */
    private int dataType;
    /**
     * KSDKTest expects it at the channel as text under serverId, so 7 arrives as the string 7.
     */
    private int serverID;
    private String serverName;
    private String roleName;
    private String roleID;
    /**
     * Text; KSDKTest expects a level of 0 or an empty one to reach the channel as 1, while 12
     * passes unchanged.
     */
    private String roleLevel;
    private long roleCreateTime;
    /**
     * KSDKTest expects this under the channel key profession, and professionID under professionId.
     */
    private String professionName;
    private int professionID;
    private String roleGender;
    /**
     * A long, expected at the channel as text under gameRolePower; moneyNum goes under
     * gameRoleBalance.
     */
    private long power;
    private int moneyNum;
    private int partyID;
    private String partyName;
    /**
     * KSDKTest expects the master's name and ID under partyRoleName and partyRoleId.
     */
    private String partyMasterName;
    private String partyMasterID;
    /**
     * Expected under vipLevel; no friend list is kept here, and the channel's friendlist is
     * expected empty.
     */
    private String vip;

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public int getServerID() {
        return serverID;
    }

    public void setServerID(int serverID) {
        this.serverID = serverID;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getRoleID() {
        return roleID;
    }

    public void setRoleID(String roleID) {
        this.roleID = roleID;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public long getRoleCreateTime() {
        return roleCreateTime;
    }

    public void setRoleCreateTime(long roleCreateTime) {
        this.roleCreateTime = roleCreateTime;
    }

    public String getProfessionName() {
        return professionName;
    }

    public void setProfessionName(String professionName) {
        this.professionName = professionName;
    }

    public int getProfessionID() {
        return professionID;
    }

    public void setProfessionID(int professionID) {
        this.professionID = professionID;
    }

    public String getRoleGender() {
        return roleGender;
    }

    public void setRoleGender(String roleGender) {
        this.roleGender = roleGender;
    }

    public long getPower() {
        return power;
    }

    public void setPower(long power) {
        this.power = power;
    }

    public int getMoneyNum() {
        return moneyNum;
    }

    public void setMoneyNum(int moneyNum) {
        this.moneyNum = moneyNum;
    }

    public int getPartyID() {
        return partyID;
    }

    public void setPartyID(int partyID) {
        this.partyID = partyID;
    }

    public String getPartyName() {
        return partyName;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public String getPartyMasterName() {
        return partyMasterName;
    }

    public void setPartyMasterName(String partyMasterName) {
        this.partyMasterName = partyMasterName;
    }

    public String getPartyMasterID() {
        return partyMasterID;
    }

    public void setPartyMasterID(String partyMasterID) {
        this.partyMasterID = partyMasterID;
    }

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }
}
