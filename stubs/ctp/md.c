/* Stand-in for the CTP 6.3.6_20141230 market-data front library libthostmduserapi.so (no vendor code,
 * no network): logs in at connect, answers (un)subscriptions and makes up a tick every 500 ms for each
 * subscribed instrument, all on the api's thread. */
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include "worker.h"

#define MAXSUB 64
typedef struct {
	worker w;
	int login, bye, n;
	char broker[11], user[16];
	struct { char id[31]; int ticks; } s[MAXSUB];
} md;
struct conn { char broker[11], user[16], pw[41]; };

static const char *rsp[] = { 0, "OnRspSubMarketData", "OnRspUnSubMarketData", "OnRspSubForQuoteRsp", "OnRspUnSubForQuoteRsp" };

static char *next_id(char *p, char *end)
{
	while (p < end && !*p)
		p++;
	return p < end ? p : NULL;
}

static int find(md *m, const char *id)
{
	int i;
	for (i = 0; i < m->n; i++)
		if (!strncmp(m->s[i].id, id, 30))
			return i;
	return -1;
}

static void handle(worker *w, job *j)
{
	static int sysid;
	md *m = (md *)w;
	char rec[156], info[88], *p, *q, *end = j->data + j->len, day[9], hms[9];
	int i, pass;
	if (j->method == 0) {
		struct conn *c = (struct conn *)j->data;
		m->login = 0;
		w->ev(w->ctx, "OnFrontConnected", NULL, 0, NULL, 0, 0, 0);
		if (w->stop)
			return;
		if ((m->login = wk_login(rec, info, c->broker, c->user, c->pw))) {
			memcpy(m->broker, c->broker, 11);
			memcpy(m->user, c->user, 16);
		}
		w->ev(w->ctx, "OnRspUserLogin", rec, 156, info, 0, 1, 0);
		return;
	}
	for (pass = 0; pass < (j->method == 3 ? 2 : 1); pass++)
		for (p = next_id(j->data, end); p && !w->stop; p = q) {
			q = next_id(p + strlen(p) + 1, end);
			memset(rec, 0, 88);
			if (pass) {	/* ForQuoteRsp */
				wk_now(day, hms, NULL);
				memcpy(rec, day, 9);
				wk_put(rec + 9, p, 31);
				snprintf(rec + 40, 21, "%d", __sync_add_and_fetch(&sysid, 1));
				memcpy(rec + 61, hms, 9);
				memcpy(rec + 70, day, 9);
				w->ev(w->ctx, "OnRtnForQuoteRsp", rec, 88, NULL, 0, 0, 0);
				continue;
			}
			i = find(m, p);
			if (j->method == 1 && i < 0 && m->n < MAXSUB) {
				memset(&m->s[m->n], 0, sizeof m->s[0]);
				wk_put(m->s[m->n++].id, p, 31);
				if (!w->next_tick)
					w->next_tick = wk_ms() + 500;
			} else if (j->method == 2 && i >= 0) {
				memmove(&m->s[i], &m->s[i + 1], (--m->n - i) * sizeof m->s[0]);
				if (!m->n)
					w->next_tick = 0;
			}
			wk_put(rec, p, 31);
			wk_info(info, 0, "");
			w->ev(w->ctx, rsp[j->method], rec, 31, info, 0, !q, 0);
		}
}

static void tick(worker *w)
{
	md *m = (md *)w;
	char rec[408], day[9], hms[9];
	int i, ms;
	long long now = wk_ms();
	w->next_tick = w->next_tick + 500 > now ? w->next_tick + 500 : now + 500;
	wk_now(day, hms, &ms);
	for (i = 0; i < m->n && !w->stop; i++) {
		memset(rec, 0, sizeof rec);
		memcpy(rec, day, 9);
		memcpy(rec + 9, m->s[i].id, 31);
		m->s[i].ticks++;
		memcpy(rec + 136, &m->s[i].ticks, 4);
		memcpy(rec + 208, hms, 9);
		memcpy(rec + 220, &ms, 4);
		memcpy(rec + 392, day, 9);
		w->ev(w->ctx, "OnRtnDepthMarketData", rec, 408, NULL, 0, 0, 0);
	}
}

static void fin(worker *w)
{
	md *m = (md *)w;
	char rec[27] = { 0 }, info[88];
	if (!m->bye || !m->login)
		return;
	memcpy(rec, m->broker, 11);
	memcpy(rec + 11, m->user, 16);
	wk_info(info, 0, "");
	w->ev(w->ctx, "OnRspUserLogout", rec, 27, info, 0, 1, 0);
}

void *md_create(ctp_event_fn ev, ctp_end_fn end, void *ctx)
{
	md *m = calloc(1, sizeof *m);
	m->w.handle = handle;
	m->w.tick = tick;
	m->w.fin = fin;
	if (wk_start(&m->w, ev, end, ctx)) {
		free(m);
		return NULL;
	}
	return m;
}

void md_connect(void *api, const char *front, const char *user, const char *password, const char *broker)
{
	struct conn c = { { 0 } };
	wk_put(c.broker, broker, 11);
	wk_put(c.user, user, 16);
	wk_put(c.pw, password, 41);
	wk_post(api, 0, 0, &c, sizeof c);
}

int md_sub(void *api, int method, const char *ids, int len)
{
	if (method >= 1 && method <= 4)
		wk_post(api, method, 0, ids, len);
	return 0;
}

void md_close(void *api, int logout)
{
	((md *)api)->bye = logout;
	wk_close(api);
}
