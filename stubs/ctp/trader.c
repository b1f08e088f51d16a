/* Stand-in for the CTP 6.3.6_20141230 trader front library libthosttraderapi.so (no vendor code, no
 * network): answers each request on the api's thread with a zeroed record that carries over the fields
 * it shares with the request, as the table below (from trader-standin.tsv) says. */
#include <stdlib.h>
#include <string.h>
#include "worker.h"

typedef struct { worker w; int login, topic[2]; char day[9]; } td;

static int size_check;

/* method id, request size, callback, record size, copies (src:dst:len,...) */
static const struct row { short id, req; const char *cb; short len; const char *copies; } rows[] = {
	{1, 55, "OnRspAuthenticate", 38, "0:0:38"},
	{2, 188, "OnRspUserLogin", 156, "0:0:9,9:18:27"},
	{3, 27, "OnRspUserLogout", 27, "0:0:27"},
	{4, 109, "OnRspUserPasswordUpdate", 109, "0:0:109"},
	{5, 110, "OnRspTradingAccountPasswordUpdate", 110, "0:0:110"},
	{6, 184, "OnRtnOrder", 576, "0:0:119,120:120:5,128:128:9,140:140:25,168:168:4,172:520:4,176:572:4"},
	{7, 296, "OnRspParkedOrderInsert", 296, "0:0:119,120:120:5,128:128:9,140:140:25,168:168:117,288:288:4"},
	{8, 256, "OnRspParkedOrderAction", 256, "0:0:41,44:44:43,88:88:74,164:164:85"},
	{9, 152, "OnRtnOrder", 576, "0:0:24,116:24:31,28:55:13,100:68:16,88:96:8,44:168:4,56:185:9,65:296:21,48:420:8"},
	{10, 64, "OnRspQueryMaxOrderVolume", 64, "0:0:58,60:60:4"},
	{11, 42, "OnRspSettlementInfoConfirm", 42, "0:0:42"},
	{12, 37, "OnRspRemoveParkedOrder", 37, "0:0:37"},
	{13, 37, "OnRspRemoveParkedOrderAction", 37, "0:0:37"},
	{14, 120, "OnRtnExecOrder", 428, "0:0:119"},
	{15, 136, "OnRtnExecOrder", 428, "0:0:24,103:24:31,28:55:13,87:68:16,44:88:4,56:132:9,65:244:21,48:308:8"},
	{16, 84, "OnRtnForQuoteRsp", 88, "24:9:31"},
	{17, 192, "OnRtnQuote", 544, "0:0:84,88:88:53,141:492:47"},
	{18, 136, "OnRtnQuote", 544, "0:0:24,103:24:31,28:55:13,87:68:16,44:112:4,56:154:9,65:264:21,48:372:8"},
	{19, 96, "OnRtnCombAction", 324, "0:0:85,88:88:6"},
	{20, 103, "OnRspQryOrder", 576, "0:0:55,55:185:9,64:296:21"},
	{21, 103, "OnRspQryTrade", 320, "0:0:55,55:84:30"},
	{22, 55, "OnRspQryInvestorPosition", 328, "24:0:31,0:31:24"},
	{23, 28, "OnRspQryTradingAccount", 376, "0:0:11,24:256:4"},
	{24, 24, "OnRspQryInvestor", 396, "11:0:13,0:13:11"},
	{25, 45, "OnRspQryTradingCode", 52, "11:0:13,0:13:11,24:24:20,44:48:1"},
	{26, 56, "OnRspQryInstrumentMarginRate", 104, "24:0:31,0:32:24,55:56:1"},
	{27, 55, "OnRspQryInstrumentCommissionRate", 104, "24:0:31,0:32:24"},
	{28, 9, "OnRspQryExchange", 71, "0:0:9"},
	{29, 32, "OnRspQryProduct", 144, "0:0:31,31:61:1"},
	{30, 102, "OnRspQryInstrument", 296, "0:0:40,40:61:62"},
	{31, 31, "OnRspQryDepthMarketData", 408, "0:9:31"},
	{32, 33, "OnRspQrySettlementInfo", 548, "24:0:9,0:16:24"},
	{33, 9, "OnRspQryTransferBank", 116, "0:0:9"},
	{34, 55, "OnRspQryInvestorPositionDetail", 264, "24:0:31,0:31:24"},
	{35, 11, "OnRspQryNotice", 514, "0:0:11"},
	{36, 24, "OnRspQrySettlementInfoConfirm", 42, "0:0:24"},
	{37, 55, "OnRspQryInvestorPositionCombineDetail", 216, "0:32:24,24:176:31"},
	{38, 24, "OnRspQryCFMMCTradingAccountKey", 64, "0:0:11"},
	{39, 64, "OnRspQryEWarrantOffset", 80, "0:9:64"},
	{40, 56, "OnRspQryInvestorProductGroupMargin", 248, "24:0:31,0:31:24,55:240:1"},
	{41, 43, "OnRspQryExchangeMarginRate", 80, "0:0:43"},
	{42, 43, "OnRspQryExchangeMarginRateAdjust", 144, "0:0:43"},
	{43, 19, "OnRspQryExchangeRate", 40, "0:0:15,15:24:4"},
	{44, 44, "OnRspQrySecAgentACIDMap", 57, "0:0:44"},
	{45, 31, "OnRspQryProductExchRate", 48, "0:0:31"},
	{46, 72, "OnRspQryOptionInstrTradeCost", 96, "0:0:56"},
	{47, 55, "OnRspQryOptionInstrCommRate", 120, "24:0:31,0:32:24"},
	{48, 103, "OnRspQryExecOrder", 428, "0:0:55,55:132:9,64:244:21"},
	{49, 82, "OnRspQryForQuote", 316, "0:0:55,55:97:9"},
	{50, 103, "OnRspQryQuote", 544, "0:0:55,55:154:9,64:264:21"},
	{51, 42, "OnRspQryCombInstrumentGuard", 56, "0:0:42"},
	{52, 64, "OnRspQryCombAction", 324, "0:0:55,55:107:9"},
	{53, 32, "OnRspQryTransferSerial", 416, "24:44:4,0:108:11,11:151:13,28:236:4"},
	{54, 37, "OnRspQryAccountregister", 248, "24:9:9,0:59:11,11:101:13,33:217:4"},
	{55, 20, "OnRspQryContractBank", 121, "0:0:20"},
	{56, 64, "OnRspQryParkedOrder", 296, "0:0:55,55:176:9"},
	{57, 64, "OnRspQryParkedOrderAction", 256, "0:0:24,55:56:9,24:116:31"},
	{58, 24, "OnRspQryTradingNotice", 564, "0:0:11,11:12:13"},
	{59, 28, "OnRspQryBrokerTradingParams", 32, "0:0:24,24:27:4"},
	{60, 51, "OnRspQryBrokerTradingAlgos", 54, "0:0:51"},
	{61, 24, "OnRspQueryCFMMCTradingAccountToken", 24, "0:0:24"},
	{62, 704, "OnRspFromBankToFutureByFuture", 704, "0:0:98,100:100:5,108:108:273,384:384:17,408:408:279,688:688:9"},
	{62, 704, "OnRtnFromBankToFutureByFuture", 792, "0:0:98,100:100:5,108:108:273,384:384:17,408:408:279,688:688:9"},
	{63, 704, "OnRspFromFutureToBankByFuture", 704, "0:0:98,100:100:5,108:108:273,384:384:17,408:408:279,688:688:9"},
	{63, 704, "OnRtnFromFutureToBankByFuture", 792, "0:0:98,100:100:5,108:108:273,384:384:17,408:408:279,688:688:9"},
	{64, 524, "OnRspQueryBankAccountMoneyByFuture", 524, "0:0:98,100:100:5,108:108:407,516:516:8"},
	{64, 524, "OnRtnQueryBankBalanceByFuture", 632, "0:0:98,100:100:5,108:108:407,516:516:8"},
};
#define NROWS (int)(sizeof rows / sizeof *rows)

static void error(worker *w, int err, const char *msg, int reqid)
{
	char info[88];
	wk_info(info, err, msg);
	w->ev(w->ctx, "OnRspError", NULL, 0, info, reqid, 1, 0);
}

static void handle(worker *w, job *j)
{
	td *t = (td *)w;
	const struct row *r = NULL;
	char req[1024] = { 0 }, rec[800], info[88], *p;
	int i, s, d;
	if (j->method == 0) {
		t->login = 0;
		w->ev(w->ctx, "OnFrontConnected", NULL, 0, NULL, 0, 0, 0);
		return;
	}
	for (i = 0; i < NROWS && !r; i++)
		if (rows[i].id == j->method)
			r = rows + i;
	if (!r || (size_check && j->len != r->req))	/* "CTP:请求记录长度不符" */
		return error(w, 15, "CTP:\xc7\xeb\xc7\xf3\xbc\xc7\xc2\xbc\xb3\xa4\xb6\xc8\xb2\xbb\xb7\xfb", j->reqid);
	if (!t->login && j->method > 2)	/* "CTP:还没有登录" */
		return error(w, 6, "CTP:\xbb\xb9\xc3\xbb\xd3\xd0\xb5\xc7\xc2\xbc", j->reqid);
	memcpy(req, j->data, j->len < sizeof req ? j->len : sizeof req);
	if (j->method == 2) {
		if (wk_login(rec, info, req + 9, req + 20, req + 36)) {
			pthread_mutex_lock(&w->mu);
			memcpy(t->day, rec, 9);
			pthread_mutex_unlock(&w->mu);
			t->login = 1;
		}
		w->ev(w->ctx, "OnRspUserLogin", rec, 156, info, j->reqid, 1, 0);
		return;
	}
	if (j->method == 3)
		t->login = 0;
	for (; r < rows + NROWS && r->id == j->method && !w->stop; r++) {
		memset(rec, 0, r->len);
		for (p = (char *)r->copies; *p; p += *p == ',') {
			s = strtol(p, &p, 10);
			d = strtol(p + 1, &p, 10);
			memcpy(rec + d, req + s, strtol(p + 1, &p, 10));
		}
		if (!strncmp(r->cb, "OnRsp", 5)) {
			wk_info(info, 0, "");
			w->ev(w->ctx, r->cb, rec, r->len, info, j->reqid, 1, 0);
		} else
			w->ev(w->ctx, r->cb, rec, r->len, NULL, 0, 0, 0);
	}
}

void td_set_size_check(int on)
{
	size_check = on;
}

void *td_create(ctp_event_fn ev, ctp_end_fn end, void *ctx)
{
	td *t = calloc(1, sizeof *t);
	t->w.handle = handle;
	if (wk_start(&t->w, ev, end, ctx)) {
		free(t);
		return NULL;
	}
	return t;
}

void td_connect(void *api, const char *front)
{
	wk_post(api, 0, 0, NULL, 0);
}

int td_req(void *api, int method, const void *rec, int len, int request_id)
{
	wk_post(api, method > 0 ? method : 9999, request_id, rec, len);
	return 0;
}

void td_subscribe_topic(void *api, int is_private, int resume_type)
{
	td *t = api;
	pthread_mutex_lock(&t->w.mu);
	t->topic[!!is_private] = resume_type;
	pthread_mutex_unlock(&t->w.mu);
}

void td_trading_day(void *api, char day[9])
{
	td *t = api;
	pthread_mutex_lock(&t->w.mu);
	memcpy(day, t->day, 9);
	pthread_mutex_unlock(&t->w.mu);
}

void td_close(void *api)
{
	wk_close(api);
}
