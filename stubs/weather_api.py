#!/usr/bin/env python3
"""Stand-in for the weather API and the radar tile server, for trying the app on this machine.

It answers from data.json beside it:
  GET /locations?query=Q&affiliateId=A  the locations whose name contains Q or whose code starts
                                        with Q, case-insensitive (a JSON list of {name, code})
  GET /alerts/CODE                      the alerts of that location code (a JSON list)
  GET /forecast/CODE                    {"weatherAlerts": [...]} for that location code
  GET /swarmweb/tile/LAYER/TIME/Z/X/Y.png and /swarmweb/comptile/Z/X/Y.png
                                        tile.png, one plain tile (radar images are not rendered)
Anything else, an unknown location code too, is 404.
Usage: python3 stubs/weather_api.py [--port 8080]   (listens on 127.0.0.1)
"""
import argparse
import json
import os
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, unquote, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))
with open(os.path.join(HERE, 'data.json'), encoding='utf-8') as f:
    DATA = json.load(f)
with open(os.path.join(HERE, 'tile.png'), 'rb') as f:
    TILE = f.read()
CODES = {location['code'] for location in DATA['locations']}


def find_locations(query):
    q = query.lower()
    return [l for l in DATA['locations'] if q in l['name'].lower() or l['code'].lower().startswith(q)]


def is_tile(parts):
    shape = {'tile': 7, 'comptile': 5}
    return len(parts) > 1 and parts[0] == 'swarmweb' and shape.get(parts[1]) == len(parts) \
        and parts[-1].endswith('.png')


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlsplit(self.path)
        parts = [unquote(p) for p in url.path.split('/') if p]
        if parts == ['locations']:
            query = parse_qs(url.query).get('query', [''])[0]
            self.answer(200, 'application/json', json.dumps(find_locations(query)).encode())
        elif len(parts) == 2 and parts[0] in ('alerts', 'forecast') and parts[1] in CODES:
            alerts = DATA['alerts'].get(parts[1], [])
            body = alerts if parts[0] == 'alerts' else {'weatherAlerts': alerts}
            self.answer(200, 'application/json', json.dumps(body).encode())
        elif is_tile(parts):
            self.answer(200, 'image/png', TILE)
        else:
            self.answer(404, 'text/plain', b'not found')

    def answer(self, status, content_type, body):
        self.send_response(status)
        self.send_header('Content-Type', content_type)
        self.send_header('Content-Length', str(len(body)))
        self.end_headers()
        self.wfile.write(body)


if __name__ == '__main__':
    parser = argparse.ArgumentParser(description='Weather API and tile server stand-in')
    parser.add_argument('--port', type=int, default=8080)
    port = parser.parse_args().port
    print(f'weather API stand-in on http://localhost:{port}/', flush=True)
    ThreadingHTTPServer(('127.0.0.1', port), Handler).serve_forever()
