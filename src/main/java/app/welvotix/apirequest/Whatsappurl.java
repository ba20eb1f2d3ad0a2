/*
 * Pairs a company id, an amount and a user id, all strings, as a Gson-mapped body. Setters store
 * values unchanged, and an unset field stays null and is left out of the JSON by default.
 */
package app.welvotix.apirequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Whatsappurl {

	@SerializedName("company_id")
	@Expose
	private String companyId;

	@SerializedName("amount")
	@Expose
	private String amount;

	@SerializedName("user_id")
	@Expose
	private String userId;

	public void setCompanyId(String companyId){
		this.companyId = companyId;
	}

	public String getCompanyId(){
		return companyId;
	}

	public void setAmount(String amount){
		this.amount = amount;
	}

	public String getAmount(){
		return amount;
	}

	public void setUserId(String userId){
		this.userId = userId;
	}

	public String getUserId(){
		return userId;
	}

}
